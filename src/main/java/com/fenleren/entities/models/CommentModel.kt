package com.fenleren.entities.models

class CommentModel
